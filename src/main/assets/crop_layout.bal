# name|type|event|parent|left|top|width|height  (left..height in dip, or % of the parent)
# Crop area above a toolbox holding the cropped preview and the Save/Rotate buttons;
# designerscripts.LS_crop_layout places all of them from the parent's size.
xresizeandcrop1|Panel|||0|0|320|336
pnltoolbox|Panel|||0|336|320|144
pnlcroppedimage|Panel||pnltoolbox|16|16|112|112
lb_save|Label|lb_save|pnltoolbox|144|32|160|32
lb_rotate|Label|lb_rotate|pnltoolbox|144|80|160|32
